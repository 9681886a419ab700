/*
 * Differs from NewsActivity only in the address it returns.
 */
package com.dalralin.hjyefrg.ad.activity;

import com.dalralin.hjyefrg.ad.util.Constants;

/**
 * The floating entry's partner page, shown as NewsActivity shows its page.
 */
public class TuiaActivity extends NewsActivity {

    @Override
    protected String getUrl() {
        return Constants.TUIA_URL;
    }
}
