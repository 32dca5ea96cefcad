package com.company.chaozhiyang.umeng;

/** The third-party platforms a user can sign in with. */
public enum Platform {
    WECHAT,
    QQ
}
