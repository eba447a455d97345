package ru.rustore.sdk.pushclient;

public final class R {

    public static final class drawable {
        public static final int vkpns_default_notification_icon = 0x7f0802c1;

        private drawable() {

        }
    }

    public static final class string {
        public static final int push_client_common_cancel = 0x7f1304ac;
        public static final int push_client_common_close = 0x7f1304ad;
        public static final int push_client_common_not_now = 0x7f1304ae;
        public static final int push_client_common_ok = 0x7f1304af;
        public static final int push_client_default_open_error = 0x7f1304b0;
        public static final int ru_store_push_client_background_work_unavailable_button = 0x7f130567;
        public static final int ru_store_push_client_background_work_unavailable_text = 0x7f130568;
        public static final int ru_store_push_client_background_work_unavailable_title = 0x7f130569;
        public static final int ru_store_push_client_not_installed_button = 0x7f13056a;
        public static final int ru_store_push_client_not_installed_text = 0x7f13056b;
        public static final int ru_store_push_client_not_installed_title = 0x7f13056c;
        public static final int ru_store_push_client_outdated_button = 0x7f13056d;
        public static final int ru_store_push_client_outdated_text = 0x7f13056e;
        public static final int ru_store_push_client_outdated_title = 0x7f13056f;
        public static final int ru_store_push_client_unknown_feature_text = 0x7f130570;
        public static final int ru_store_push_client_unknown_feature_title = 0x7f130571;
        public static final int ru_store_push_client_user_unauthorized_button = 0x7f130572;
        public static final int ru_store_push_client_user_unauthorized_text = 0x7f130573;
        public static final int ru_store_push_client_user_unauthorized_title = 0x7f130574;
        public static final int vkpns_default_notification_channel_name = 0x7f13069b;

        private string() {

        }
    }

    private R() {

    }
}
