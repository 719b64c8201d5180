package com.lorridor.app.utils;

import com.amap.api.location.AMapLocationClientOption;

public class MapUtlis {

    /** Location settings of the main map: accurate, with address, a fix every 2 s. */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setHttpTimeOut(30000)
                .setInterval(2000)
                .setNeedAddress(true)
                .setOnceLocation(false);
        return option;
    }
}
