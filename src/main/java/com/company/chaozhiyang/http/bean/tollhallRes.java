package com.company.chaozhiyang.http.bean;

public class tollhallRes extends officehallRes {
}
