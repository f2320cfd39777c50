package com.dalvenix.jazz.packages.Call;

import com.dalvenix.jazz.packages.DataProvider;

/**
 * One call bundle, in the order that getData() gives its values.
 */
public class CallDataProvider extends DataProvider {

    public CallDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
