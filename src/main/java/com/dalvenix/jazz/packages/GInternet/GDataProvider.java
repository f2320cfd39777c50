package com.dalvenix.jazz.packages.GInternet;

import com.dalvenix.jazz.packages.DataProvider;

/**
 * One 3G/4G bundle, in the order that getData() gives its values.
 */
public class GDataProvider extends DataProvider {

    public GDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
