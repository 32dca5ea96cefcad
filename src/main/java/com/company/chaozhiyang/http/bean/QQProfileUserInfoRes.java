/*
 * Has no fields, so reading a response into it keeps no data.
 */
package com.company.chaozhiyang.http.bean;

public class QQProfileUserInfoRes {
}
