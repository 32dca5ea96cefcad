/*
 * The MyfavRes shape, including cLick, under its own type.
 */
package com.company.chaozhiyang.http.bean;

public class MyhistoryRes extends MyfavRes {
}
