package com.company.chaozhiyang.umeng;

/** What a third-party sign-in reports to its screen. */
public final class UmengLogin {

    public interface OnLoginListener {
        void onStart(Platform platform);

        void onSucceed(Platform platform, LoginData data);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    /** The signed-in user as the platform describes them. */
    public static final class LoginData {
        private final String id, name, sex, icon, token;

        public LoginData(String id, String name, String sex, String icon, String token) {
            this.id = id;
            this.name = name;
            this.sex = sex;
            this.icon = icon;
            this.token = token;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getIcon() {
            return icon;
        }

        public String getToken() {
            return token;
        }
    }
}
