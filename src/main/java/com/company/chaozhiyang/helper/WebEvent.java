/*
 * Has no fields, so only its type can tell a receiver anything.
 */
package com.company.chaozhiyang.helper;

public class WebEvent {
}
