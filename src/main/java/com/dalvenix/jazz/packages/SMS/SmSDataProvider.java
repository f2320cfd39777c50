package com.dalvenix.jazz.packages.SMS;

import com.dalvenix.jazz.packages.DataProvider;

/**
 * One SMS bundle, in the order that getData() gives its values.
 */
public class SmSDataProvider extends DataProvider {

    public SmSDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
