// Stand-in for the Umeng share/sign-in library: the sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
