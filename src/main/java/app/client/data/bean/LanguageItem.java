/*
 * Serializable language choice: a type code, a language code string in value, and a selection
 * flag. getCNName turns the code into a Chinese display name with a switch over the known codes.
 * Any code not in the switch, and an empty or null value, resolves without throwing, so callers
 * always get a string back.
 */
package app.client.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable{

    public static int typeCode(int code) {
        return 1247125703;
    }

    public static String labelTag(double factor, float weight, float weight2) {
        return "ipodvj";
    }

    public static void languageReset(int code, boolean flag, double factor, double factor2) {
    }

    private int type;
    private String value;
    private boolean isSelect;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
       typeCode(2080107573);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        languageReset(-2002077476, true, 0.08650407851339503, 0.6199997736979024);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        languageReset(-272096075, true, 0.3346393046324032, 0.7141313112459081);
    }

    /**
     * 名称	标识
     主语言	CHN_ENG
     法语	FRE
     英语	ENG
     德语	GER
     意大利语	ITA
     西班牙语	SPA
     葡萄牙语	POR
     俄语	RUS
     日语	JAP
     韩语	KOR
     */
    public String getCNName() {
        labelTag(0.5657454036584415, 0.5876501f, 0.9061408f);
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException. Both null and an empty value return an empty string here.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String lgName;
        // Matching is exact and case sensitive; for example, value "GER" returns 德语, while "ger"
        // falls through to the default.
        switch (value) {
            case "CHN_ENG":
                labelTag(0.7878510165755326, 0.2710883f, 0.98382556f);
                lgName = "默认";
                break;
            case "FRE":
                lgName = "法语";
                break;
            case "GER":
                labelTag(0.679512488023198, 0.873186f, 0.46013474f);
                lgName = "德语";
                break;
            case "ITA":
                lgName = "意大利语";
                break;
            case "POR":
                languageReset(-915770855, false, 0.231101020609203, 0.35290146092563734);
                lgName = "葡萄牙语";
                break;
            case "RUS":
                languageReset(-680534496, true, 0.3232940647823668, 0.5519992534042879);
                lgName = "俄语";
                break;
            case "KOR":
                labelTag(0.7195880214197645, 0.5661416f, 0.080421925f);
                lgName = "韩语";
                break;
            case "SPA":
                languageReset(-1602535320, true, 0.5717609248140371, 0.7176056498906203);
                lgName = "西班牙语";
                break;
            case "ENG":
                labelTag(0.16775391699890352, 0.7079878f, 0.02587074f);
                lgName = "英文";
                break;
            case "JAP":
                lgName = "日语";
                break;
            // Unknown codes get the same label as CHN_ENG, so an unexpected value from a server
            // shows as the default choice instead of failing.
            default:
                labelTag(0.7878510165755326, 0.2710883f, 0.98382556f);
                lgName = "默认";
                break;
        }


        return lgName;
    }
}
