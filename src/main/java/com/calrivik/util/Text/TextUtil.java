/*
 * Loads one per-language .properties asset and serves its entries as plain strings, formatted
 * strings, booleans and integers. The first getInstance call reads LOCAL_LANGUAGE through
 * PropertiesData, opens language + ".properties" from the current activity's assets, and keeps the
 * loaded entries in the shared instance. Later calls reuse that instance, so a language change
 * after the first call is not picked up.
 */
package com.calrivik.util.Text;

import android.app.Activity;

import com.calrivik.util.SuperTool;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Properties;

public class TextUtil {
    private static TextUtil mTextUtil = null;
    private Properties properties = new Properties();

    public TextUtil() {// 加载当前语言的配置文件
        Activity activity = SuperTool.getInstance().getCurActivity();
        try {
            String language = PropertiesData.getInstance().getString("LOCAL_LANGUAGE");
            // An empty setting falls back to zh, so zh.properties is opened.
            if (language.equals("")) {
                language = "zh";
            }
            try (InputStream inputStream = activity.getAssets().open(language + ".properties")) {
                properties.load(inputStream);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, which leaves properties empty: string
            // lookups then return "" and getInteger returns null.
            e.printStackTrace();
        }
    }

    /**
     * 取得实例
     *
     * @return
     */
    public static TextUtil getInstance() {
        if (mTextUtil == null) {
            mTextUtil = new TextUtil();
        }
        return mTextUtil;

    }

    /**
     * 取得布尔类型的值
     *
     * @param key
     * @return
     */
    public boolean getBoolean(String key) {
        // Returns true only for a case-insensitive "true"; a missing key yields "" and so false.
        return Boolean.parseBoolean(getString(key));
    }

    /**
     * 取得字符串数据
     *
     * @param key
     * @return
     */
    public String getString(String key) {
        String value = "";
        try {
            // Properties.load reads the file's bytes as ISO-8859-1, so re-encoding with ISO-8859-1
            // recovers the raw bytes, and decoding them as UTF-8 restores non-Latin text.
            value = new String(properties.getProperty(key, "").getBytes("ISO-8859-1"), "UTF-8");
        }catch (UnsupportedEncodingException e) {
            value = properties.getProperty(key);
        }
        return value;
    }

    /**
     * Static form of getString(key) that goes through the shared instance, creating it on first
     * use.
     */
    public static String getKey(String key) {
        String value = "";
        try {
            value = new String(TextUtil.getInstance().properties.getProperty(key, "").getBytes("ISO-8859-1"), "UTF-8");
        }catch (UnsupportedEncodingException e) {
            value = TextUtil.getInstance().properties.getProperty(key);
        }
        return value;
    }
    /**
     * 取得用参数格式化后的字符串数据
     * @param key
     * @param param
     * @return
     */
    public String getString(String key, Object... param) {
        String value = "";
        try {
            value = new String(properties.getProperty(key, "").getBytes("ISO-8859-1"), "UTF-8");
            // Fills MessageFormat placeholders, e.g. "Hi {0}" with "Ann" gives "Hi Ann".
            value = MessageFormat.format(value, param);
        } catch (UnsupportedEncodingException e) {
            value = properties.getProperty(key);
        }
        return value;
    }

    /**
     * 取得整型的值
     *
     * @param key
     * @return
     */
    public Integer getInteger(String key) {
        String value = properties.getProperty(key);
        // Returns null for a missing key; a value that is not a whole number makes Integer.valueOf
        // throw NumberFormatException.
        return (value == null ? null : Integer.valueOf(value));
    }
}
