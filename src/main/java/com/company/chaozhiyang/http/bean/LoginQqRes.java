/*
 * Has the same fields as LoginRes under a separate type, adding nothing.
 */
package com.company.chaozhiyang.http.bean;

public class LoginQqRes extends LoginRes {
}
