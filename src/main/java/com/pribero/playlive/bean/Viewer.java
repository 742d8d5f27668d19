/*
 * Viewer data with public fields: a total count, a list of OpenUser entries, and type, player id,
 * nickname and avatar strings.
 */
package com.pribero.playlive.bean;

import java.util.ArrayList;
import java.util.List;

public class Viewer {

    public int total;
    public List<OpenUser> list;
    public String type;
    public Long playerId;
    public String nickname;
    public String avatar;

    /**
     * Returns the public list field, creating and storing an empty list when it is null; total is
     * set separately and is not updated from this list.
     */
    public List<OpenUser> getSpectators() {
        if(this.list == null) {
            this.list = new ArrayList<>();
        }
        return this.list;
    }

    @Override
    public String toString() {
        return "Viewer{" +
                "total=" + total +
                ", list=" + list +
                ", type='" + type + '\'' +
                ", playerId=" + playerId +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
