/*
 * Holds the Adjust app token as an interface constant, implicitly public, static and final.
 */
package com.adjust;

public interface ConstantUtils {

    String appToken = "YOUR_ADJUST_APP_TOKEN";

}
