package com.drarovex.Adjust;

/** Wrapper class that recapitulates various resource classes for a library. */
public final class R {

    /** Attributes that can be used with a LoadingImageView or a SignInButton. */
    public static final class styleable {
        /**
         * Used to control whether or not the displayed image area should be clipped to a circle.
         */
        public static final int LoadingImageView_circleCrop = 0;

        /**
         * The desired width:height ratio of the displayed image.
         */
        public static final int LoadingImageView_imageAspectRatio = 1;

        /**
         * Controls how the image should be adjusted to match the given aspect ratio.
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        /**
         * The style of a {@code SignInButton}.
         */
        public static final int SignInButton_buttonSize = 0;

        /**
         * The color scheme to use for a {@code SignInButton} created from XML.
         */
        public static final int SignInButton_colorScheme = 1;

        /**
         * The set of scopes to request when the user presses the <code>SignInButton</code>.
         */
        public static final int SignInButton_scopeUris = 2;

        /**
         * Attributes that can be used with a LoadingImageView.
         * <p>
         * Includes the following attributes:
         * </p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr>
         * <th>Attribute</th>
         * <th>Description</th>
         * </tr>
         * <tr>
         * <td><code>{@link #LoadingImageView_circleCrop com.drarovex.Adjust:circleCrop}</code></td>
         * <td>Used to control whether or not the displayed image area should be clipped to a
         * circle.</td>
         * </tr>
         * <tr>
         * <td><code>{@link #LoadingImageView_imageAspectRatio
         * com.drarovex.Adjust:imageAspectRatio}</code></td>
         * <td>The desired width:height ratio of the displayed image.</td>
         * </tr>
         * <tr>
         * <td><code>{@link #LoadingImageView_imageAspectRatioAdjust
         * com.drarovex.Adjust:imageAspectRatioAdjust}</code></td>
         * <td>Controls how the image should be adjusted to match the given aspect ratio.</td>
         * </tr>
         * </table>
         * @see #LoadingImageView_circleCrop
         * @see #LoadingImageView_imageAspectRatio
         * @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {0x7f040054, 0x7f0400f4, 0x7f0400f5};

        /**
         * Attributes that can be used with a SignInButton.
         * <p>
         * Includes the following attributes:
         * </p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr>
         * <th>Attribute</th>
         * <th>Description</th>
         * </tr>
         * <tr>
         * <td><code>{@link #SignInButton_buttonSize com.drarovex.Adjust:buttonSize}</code></td>
         * <td>The style of a {@code SignInButton}.</td>
         * </tr>
         * <tr>
         * <td><code>{@link #SignInButton_colorScheme com.drarovex.Adjust:colorScheme}</code></td>
         * <td>The color scheme to use for a {@code SignInButton} created from XML.</td>
         * </tr>
         * <tr>
         * <td><code>{@link #SignInButton_scopeUris com.drarovex.Adjust:scopeUris}</code></td>
         * <td>The set of scopes to request when the user presses the
         * <code>SignInButton</code>.</td>
         * </tr>
         * </table>
         * @see #SignInButton_buttonSize
         * @see #SignInButton_colorScheme
         * @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {0x7f040047, 0x7f040065, 0x7f040141};
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 0x7f0e0041;
        public static final int common_google_play_services_enable_text = 0x7f0e0042;
        public static final int common_google_play_services_enable_title = 0x7f0e0043;
        public static final int common_google_play_services_install_button = 0x7f0e0044;
        public static final int common_google_play_services_install_text = 0x7f0e0045;
        public static final int common_google_play_services_install_title = 0x7f0e0046;
        public static final int common_google_play_services_notification_ticker = 0x7f0e0047;
        public static final int common_google_play_services_unknown_issue = 0x7f0e0048;
        public static final int common_google_play_services_unsupported_text = 0x7f0e0049;
        public static final int common_google_play_services_update_button = 0x7f0e004a;
        public static final int common_google_play_services_update_text = 0x7f0e004b;
        public static final int common_google_play_services_update_title = 0x7f0e004c;
        public static final int common_google_play_services_updating_text = 0x7f0e004d;
        public static final int common_google_play_services_wear_update_text = 0x7f0e004e;
        public static final int common_open_on_phone = 0x7f0e004f;
        public static final int common_signin_button_text = 0x7f0e0050;
        public static final int common_signin_button_text_long = 0x7f0e0051;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0008;
    }

    public static final class id {
        public static final int adjust_height = 0x7f090023;
        public static final int adjust_width = 0x7f090024;
        public static final int auto = 0x7f090036;
        public static final int button = 0x7f09004b;
        public static final int center = 0x7f09005f;
        public static final int dark = 0x7f090084;
        public static final int date = 0x7f090085;
        public static final int icon_only = 0x7f0900dd;
        public static final int light = 0x7f0900f8;
        public static final int none = 0x7f090119;
        public static final int normal = 0x7f09011a;
        public static final int progressBar = 0x7f09012e;
        public static final int radio = 0x7f090137;
        public static final int standard = 0x7f090197;
        public static final int text = 0x7f0901a8;
        public static final int text1 = 0x7f0901a9;
        public static final int text2 = 0x7f0901aa;
        public static final int toolbar = 0x7f0901be;
        public static final int wide = 0x7f09021a;
        public static final int wrap_content = 0x7f09021c;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f08008d;
        public static final int common_google_signin_btn_icon_dark = 0x7f08008e;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f08008f;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f080090;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080091;
        public static final int common_google_signin_btn_icon_disabled = 0x7f080092;
        public static final int common_google_signin_btn_icon_light = 0x7f080093;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f080094;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f080095;
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080096;
        public static final int common_google_signin_btn_text_dark = 0x7f080097;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080098;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f080099;
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08009a;
        public static final int common_google_signin_btn_text_disabled = 0x7f08009b;
        public static final int common_google_signin_btn_text_light = 0x7f08009c;
        public static final int common_google_signin_btn_text_light_focused = 0x7f08009d;
        public static final int common_google_signin_btn_text_light_normal = 0x7f08009e;
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f08009f;
        public static final int googleg_disabled_color_18 = 0x7f0800b1;
        public static final int googleg_standard_color_18 = 0x7f0800b2;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f060055;
        public static final int common_google_signin_btn_text_dark_default = 0x7f060056;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060057;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060058;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060059;
        public static final int common_google_signin_btn_text_light = 0x7f06005a;
        public static final int common_google_signin_btn_text_light_default = 0x7f06005b;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f06005c;
        public static final int common_google_signin_btn_text_light_focused = 0x7f06005d;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f06005e;
        public static final int common_google_signin_btn_tint = 0x7f06005f;
    }

    public static final class attr {
        public static final int buttonSize = 0x7f040047;
        public static final int circleCrop = 0x7f040054;
        public static final int colorScheme = 0x7f040065;
        public static final int imageAspectRatio = 0x7f0400f4;
        public static final int imageAspectRatioAdjust = 0x7f0400f5;
        public static final int scopeUris = 0x7f040141;
    }
}
