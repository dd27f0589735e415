/*
 * Picks a light color resource at random for the given Context and returns its int value.
 */
package com.syvonia.manslove.utils;

import android.content.Context;

import com.syvonia.manslove.R;

import java.util.Random;

public class ColorUtils {
    public static int getRandomColor(Context context){
        int data = 0;
        // nextInt(8) yields 0 to 7. Cases 0 and 1 both return blue grey, so it comes up 2 times in
        // 8. Every other color, including green from the default branch for 7, comes up 1 time in
        // 8. A new Random is created on each call.
        switch (new Random().nextInt(8)){
            case 0:
                data = context.getResources().getColor(R.color.md_blue_grey_100);
                break;
            case 1:
                data = context.getResources().getColor(R.color.md_blue_grey_100);
                break;
            case 2:
                data = context.getResources().getColor(R.color.md_brown_100);
                break;
            case 3:
                data = context.getResources().getColor(R.color.md_amber_a100);
                break;
            case 4:
                data = context.getResources().getColor(R.color.md_cyan_100);
                break;
            case 5:
                data = context.getResources().getColor(R.color.md_deep_orange_100);
                break;
            case 6:
                data = context.getResources().getColor(R.color.md_deep_purple_100);
                break;
            default:
                data = context.getResources().getColor(R.color.md_green_100);
                break;
        }
        return  data;
    }
}
