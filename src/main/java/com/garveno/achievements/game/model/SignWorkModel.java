/*
 * Holds one sign action as four strings: the Wi-Fi name, a position text, the Iname slot label and
 * the current longitude and latitude. The strings are set either one by one or all at once through
 * the four-argument constructor.
 */
package com.garveno.achievements.game.model;

public class SignWorkModel {
    public String WifiName;// wifi名字
    public String Position;//签到信息
    public String Iname;//上午上班/下午上班/上午下班/下午下班
    public String CurrentLngLat;

    public SignWorkModel() {
    }

    public SignWorkModel(String wifiName, String position, String iname, String currentLngLat) {
        WifiName = wifiName;
        Position = position;
        Iname = iname;
        CurrentLngLat = currentLngLat;
    }
}
