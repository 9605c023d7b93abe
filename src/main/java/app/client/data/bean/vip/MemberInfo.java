/*
 * Serializable membership status filled by Gson: the JSON keys isvip and surplus land in isVip and
 * validTime, while vipTime keeps its own name. getFormatVipTime reparses the raw vipTime string
 * into a dotted display form and returns null whenever that fails.
 */
package app.client.data.bean.vip;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MemberInfo implements Serializable {

    private String vipTime;

    @SerializedName("isvip")
    private boolean isVip;

    /**
     * Stored as a long with no unit handling in this class.
     */
    @SerializedName("surplus")
    private long validTime;



    /**
     * Returns null for null or empty vipTime. Otherwise it turns the pattern yyyy-MM-ddTHH:mm:ss
     * into yyyy.MM.dd HH:mm:ss, changing only the separators between the same fields.
     */
    public String getFormatVipTime(){
        if (StringUtils.isEmpty(vipTime)){
            return null;
        }
        try {
            // SimpleDateFormat.parse stops at the end of the pattern. Trailing text after the
            // seconds, such as fractional seconds or a zone suffix, is ignored instead of causing
            // a failure.
            Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .parse(vipTime);
            if (parse!=null){
                long time = parse.getTime();
                return TimeUtils.millis2String(time,"yyyy.MM.dd HH:mm:ss");
            }else {
                return null;
            }
        }catch (Exception e){
            // Any exception, including ParseException, is printed and turned into null, so callers
            // get null rather than a throw.
            e.printStackTrace();
            return null;
        }

    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }
}
