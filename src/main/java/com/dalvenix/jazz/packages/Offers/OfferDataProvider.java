package com.dalvenix.jazz.packages.Offers;

import com.dalvenix.jazz.packages.DataProvider;

/**
 * One offer bundle, in the order that getData() gives its values.
 */
public class OfferDataProvider extends DataProvider {

    public OfferDataProvider(String title, String detail, String price, String volume, String validity, String code) {
        super(title, detail, price, volume, validity, code);
    }
}
