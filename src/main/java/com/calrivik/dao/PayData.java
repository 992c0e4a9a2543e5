/*
 * Holds one purchase's fields as strings, each null until the caller sets it.
 */
package com.calrivik.dao;

public class PayData {
    public String merchant_id;
    public String user_id;
    public String email;
    public String useName;
    public String project_id;
    public String currency;
    public String description;
    public String price;
    public String parameter1;
}
