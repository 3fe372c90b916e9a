/*
 * Maps each data binding variable name of this module to an int id. The binding classes compare
 * these ids in setVariable; for example, BR.money is 28 and routes to setMoney. _all is 0, the id
 * notifyPropertyChanged uses for every property at once. The ids must stay distinct, since
 * dispatch is by equality.
 */
package com.prinetra.campus.recharge;

/**
 * Ids of the binding variables of this module, as its mapper names them.
 */
public class BR {
    /**
     * 0 stands for all properties, not for one variable.
     */
    public static final int _all = 0;
    public static final int item = 1;
    public static final int presenter = 2;
    public static final int date = 3;
    public static final int data = 4;
    public static final int color = 5;
    public static final int year = 6;
    public static final int showText = 7;
    public static final int showYear = 8;
    public static final int title = 9;
    public static final int showMonth = 10;
    public static final int headStr = 11;
    public static final int endDay = 12;
    public static final int checked = 13;
    public static final int bean = 14;
    public static final int selected = 15;
    public static final int htmlText = 16;
    public static final int startDay = 17;
    public static final int textShow = 18;
    public static final int showline = 19;
    public static final int childSelected = 20;
    public static final int click = 21;
    public static final int firstName = 22;
    public static final int month = 23;
    /**
     * showtext differs from showText only in case, so the two are separate variables with separate
     * ids.
     */
    public static final int showtext = 24;
    public static final int domain = 25;
    public static final int name = 26;
    public static final int textSizeBypx = 27;
    public static final int money = 28;
    public static final int hint = 29;
    public static final int needCustomerService = 30;
    public static final int id = 31;
    public static final int isPay = 32;
    public static final int ownMoney = 33;
    /**
     * title2 is its own variable, not a second id for title.
     */
    public static final int title2 = 34;
    public static final int fromSourse = 35;
}
