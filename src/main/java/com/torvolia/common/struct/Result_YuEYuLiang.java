/*
 * Maps a Gson response whose errcode, errtxt, _money and moneyuse values are all kept as Strings,
 * and adds two readers: getMoneyInt turns _money into an int and getMoneyUseDecimal turns moneyuse
 * into a BigDecimal. Both trim first. Both return zero instead of throwing when the value is null,
 * blank or unparsable, so a caller cannot tell a missing value from a real zero.
 */
package com.torvolia.common.struct;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Result_YuEYuLiang {

    /**
     * Kept as text; compare it as a string, since no numeric reader exists for it.
     */
    @SerializedName("errcode")
    private String errcode;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    @SerializedName("errtxt")
    private String errtxt;

    public String getErrtxt() {
        return errtxt;
    }

    public void setErrtxt(String errtxt) {
        this.errtxt = errtxt;
    }

    @SerializedName("_money")
    private String _money;

    public String get_money() {
        return _money;
    }

    public void set_money(String _money) {
        this._money = _money;
    }

    @SerializedName("moneyuse")
    private String moneyuse;

    public String getMoneyuse() {
        return moneyuse;
    }

    public void setMoneyuse(String moneyuse) {
        this.moneyuse = moneyuse;
    }

    /**
     * For example, " 25 " becomes 25 after trimming, while "12.50" gives 0 because parseInt
     * rejects a decimal point. Values beyond the int range also give 0.
     */
    public int getMoneyInt() {
        try {
            if (_money == null || _money.trim().length() == 0) {
                return 0;
            }
            return Integer.parseInt(_money.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * For example, " 328.8000 " becomes 328.8000 with scale 4. The scale is kept, and
     * BigDecimal.equals treats 328.8 and 328.8000 as different, so compare results with compareTo,
     * including checks against the BigDecimal.ZERO fallback.
     */
    public BigDecimal getMoneyUseDecimal() {
        try {

            if (moneyuse == null || moneyuse.trim().length() == 0) {
                return BigDecimal.ZERO;
            }
            // new BigDecimal accepts decimals and exponent forms such as "1E+2", which parseInt
            // would reject. Text it cannot read throws NumberFormatException into the catch.
            return new BigDecimal(moneyuse.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
