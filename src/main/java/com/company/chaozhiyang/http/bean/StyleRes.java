/*
 * Holds grayscale as an int and a color string, read through getters.
 */
package com.company.chaozhiyang.http.bean;

public class StyleRes {
    private int grayscale;
    private String color;

    public int getGrayscale() {
        return grayscale;
    }

    public String getColor() {
        return color;
    }
}
