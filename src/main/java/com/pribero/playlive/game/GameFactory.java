/*
 * Turns a menu id and a type string into an Intent that opens the matching play screen. The menu
 * id is parsed into a GameType first and gates everything, so an unknown id yields null. The type
 * string is then compared against fixed keywords, and any match wins over the game type. Only when
 * no keyword matches does the GameType choose the screen, and types other than COIN, DOLL and FISH
 * also give null, so callers must handle a null Intent.
 */
package com.pribero.playlive.game;

import android.content.Context;
import android.content.Intent;

import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.ui.play.AirplaneWarActivity;
import com.pribero.playlive.ui.play.FishingActivity;
import com.pribero.playlive.ui.play.GoldCoinLegendActivity;
import com.pribero.playlive.ui.play.PlayBallActivity;
import com.pribero.playlive.ui.play.PlayDollActivity;
import com.pribero.playlive.ui.play.PlayRubyActivity;
import com.pribero.playlive.ui.play.PushCoinActivity;
import com.pribero.playlive.ui.play.StarMoonActivity;

import java.util.Objects;

/**
 * 游戏操作界面工厂类
 */

public class GameFactory {
    public static Intent createIntent(Context context, String menuId, String typeStr){
        GameType gameType = GameType.parse(menuId);
        if(gameType == null){
            return null;
        }
        Intent intent = null;
        //金币传奇
        if(Objects.equals(typeStr,"legend")){
            intent = new Intent(context, GoldCoinLegendActivity.class);
            return intent;
        }
        //飞机大战
        if(Objects.equals(typeStr,"jet")){
            intent = new Intent(context, AirplaneWarActivity.class);
            return intent;
        }
        //红宝石
        if(Objects.equals(typeStr,"ruby")){
            intent = new Intent(context, PlayRubyActivity.class);
            return intent;
        }
        if(Objects.equals(typeStr,"ball")){
            intent = new Intent(context, PlayBallActivity.class);
            return intent;
        }
        if(Objects.equals(typeStr,"star")){
            intent = new Intent(context, StarMoonActivity.class);
            return intent;
        }
        switch (gameType){
            case COIN:intent = new Intent(context,PushCoinActivity.class);
                break;
            case DOLL:intent = new Intent(context,PlayDollActivity.class);
                break;
            case FISH:intent = new Intent(context,FishingActivity.class);
                break;
            default:
                break;
        }
        return intent;
    }
}
