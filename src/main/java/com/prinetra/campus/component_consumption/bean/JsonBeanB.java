package com.prinetra.campus.component_consumption.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A campus card as the card screen shows it: balance, yesterday's spending, online top-up allowed ("1"), status ("1" normal, "2" lost, else cancelled) and its wallets.
 */
public class JsonBeanB implements Serializable {
    private static final long serialVersionUID = 1L;
    private String money;
    private String yesterday_consume;
    private String onlinechg;
    private String card_status;
    private List<Wallet> wallet;

    public String getMoney() {
        return money;
    }

    public String getYesterday_consume() {
        return yesterday_consume;
    }

    public String getOnlinechg() {
        return onlinechg;
    }

    public String getCard_status() {
        return card_status;
    }

    public List<Wallet> getWallet() {
        return wallet;
    }

}
