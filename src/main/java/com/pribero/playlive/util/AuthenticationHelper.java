/*
 * Decides whether to show the real-name authentication dialog, at most once per calendar day,
 * using a time kept in SPUtils under "whetherToday". isAuthentication compares the current time
 * with that stored time through isToday and checks the player's isBindIdCard flag. The stored time
 * is written only through setWhetherToday; isAuthentication reads it and never writes it.
 */
package com.pribero.playlive.util;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.RealNameAuthenticationEntryDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class AuthenticationHelper {

    public static long getWhetherToday(){
        // Returns 0 when nothing has been stored, which is the 1970 epoch and is never "today".
        return SPUtils.getLong("whetherToday", 0);
    }

    public static void setWhetherToday(long time){
        SPUtils.put("whetherToday", time);
    }

    /**
     * Compares year, month and day in the default calendar and time zone, ignoring the time of
     * day: 23:59 and 00:01 on the next day give false, while 00:01 and 23:59 on the same day give
     * true.
     */
    public static boolean isToday(long date1, long date2) {

        Date day1 = new Date(date1);
        Date day2 = new Date(date2);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(day1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(day2);

        boolean bFlag = (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH)== cal2.get(Calendar.DAY_OF_MONTH));

        Log.i("authcheck", "cal1.get(Calendar.YEAR)=" + cal1.get(Calendar.YEAR) + "  cal1.get(Calendar.MONTH)=" + (cal1.get(Calendar.MONTH)) + "  cal1.get(Calendar.DAY_OF_MONTH)=" + (cal1.get(Calendar.DAY_OF_MONTH)));
        Log.i("authcheck", "cal2.get(Calendar.YEAR)=" + cal2.get(Calendar.YEAR) + "  cal2.get(Calendar.MONTH)=" + (cal2.get(Calendar.MONTH)) + "  cal2.get(Calendar.DAY_OF_MONTH)=" + (cal2.get(Calendar.DAY_OF_MONTH)));

        return bFlag;
    }

    public static long getTime(){
        return System.currentTimeMillis();
    }

    /**
     * Returns true only when it shows the dialog: the user exists, the flag is neither null nor
     * empty, the flag is not "Y", and the stored time is not today. A missing user or an empty
     * flag returns false and shows nothing.
     */
    public static boolean isAuthentication(FragmentActivity activity){
        boolean isToday=isToday(getTime(),getWhetherToday());
        Log.i( "authcheck","getTime:"+getTime()+"  getWhetherToday:"+getWhetherToday()+"isToday="+isToday);

                PlayerUser me = AppContext.getInstance().getPlayerUser();
                if (me == null){
                    return false;
                }
                if(me.getIsBindIdCard()==null)
                {
                    return false;
                }
                if(Objects.equals(me.getIsBindIdCard(), ""))
                {
                    return false;
                }
                // Any non-empty value other than exactly "Y", including "y", counts as not
                // authenticated.
                boolean isAuth = me.getIsBindIdCard().equals("Y");
                if(!isToday && !isAuth){
                    RealNameAuthenticationEntryDialog noAuthDialog = new RealNameAuthenticationEntryDialog();
                    noAuthDialog.show(activity.getSupportFragmentManager(),"RealNameAuthenticationEntryDialog");

                    return true;
                }

        return false;

    }

}
