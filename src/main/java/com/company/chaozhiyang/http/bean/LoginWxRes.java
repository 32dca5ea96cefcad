/*
 * Has the same fields as LoginRes under its own type.
 */
package com.company.chaozhiyang.http.bean;

public class LoginWxRes extends LoginRes {
}
