package com.example.android.trivialdrivesample;

public final class R {
	public static final class drawable {
		public static final int buy_gas = 0x7f08006c;
		public static final int drive = 0x7f0800a6;
		public static final int free = 0x7f0800a9;
		public static final int gas0 = 0x7f0800aa;
		public static final int gas1 = 0x7f0800ab;
		public static final int gas2 = 0x7f0800ac;
		public static final int gas3 = 0x7f0800ad;
		public static final int gas4 = 0x7f0800ae;
		public static final int gas_inf = 0x7f0800af;
		public static final int ic_action_search = 0x7f0800e1;
		public static final int ic_launcher = 0x7f0800e3;
		public static final int infinite_gas = 0x7f0800ea;
		public static final int premium = 0x7f080111;
		public static final int title = 0x7f080118;
		public static final int upgrade_app = 0x7f08011f;
		public static final int wait = 0x7f080121;
	}

	public static final class id {
		public static final int free_or_premium = 0x7f0900bb;
		public static final int gas_gauge = 0x7f0900bc;
		public static final int infinite_gas_button = 0x7f0900e6;
		public static final int menu_settings = 0x7f09010c;
		public static final int screen_main = 0x7f09015b;
		public static final int screen_wait = 0x7f09015c;
		public static final int upgrade_button = 0x7f090207;
	}

	public static final class layout {
		public static final int activity_main = 0x7f0b001c;
	}

	public static final class menu {
		public static final int activity_main = 0x7f0c0000;
	}

	public static final class string {
		public static final int app_name = 0x7f0e0021;
		public static final int hello_world = 0x7f0e0057;
		public static final int menu_settings = 0x7f0e00d8;
		public static final int title_activity_main = 0x7f0e0176;
	}

	public static final class style {
		public static final int AppTheme = 0x7f0f0007;
	}
}
