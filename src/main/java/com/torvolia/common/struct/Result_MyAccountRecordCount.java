/*
 * Holds the figures shown on the account page: the balance as a decimal string and a set of
 * integer record counts, each read and written through a plain getter and setter pair. Every field
 * starts at a neutral value, the balance at "0.0" and each count at 0, so an object that is never
 * filled still reads as an empty account. The only derived value is the balance converted to whole
 * cents.
 */
package com.torvolia.common.struct;

/**
 * 加载填充我的页面的各类文章条数信息
 */

public class Result_MyAccountRecordCount {
    //moneyuse	√	decimal		当前帐户余额
    private String moneyuse = "0.0";

    public String getMoneyuse() { return moneyuse;    }

    public void setMoneyuse(String moneyuse) { this.moneyuse = moneyuse;    }

    /**
     * Parses the balance text as a double, scales it by 100 and rounds to the nearest whole cent
     * before narrowing to int. The rounding absorbs binary fraction error, so "12.34" gives 1234
     * and the default "0.0" gives 0.
     */
    public int getMoneyUseAsCentInt()
    {
        try {
            return (int) Math.round(Double.parseDouble(moneyuse) * 100);
        }
        catch (Exception e)
        {
            // A null, blank or non-numeric balance ends up here, so callers get 0 cents and cannot
            // tell a bad value from a zero balance.
            return 0;
        }
    }


    //p1_recordcount	√	int		产品+批量+套餐总记录数
    private int p1_recordcount = 0;
    public int getP1_recordcount() { return p1_recordcount;  }
    public void setP1_recordcount(int p1_recordcount) {this.p1_recordcount = p1_recordcount; }

    //p2_recordcount	√	int		-
    private int p2_recordcount = 0;
    public int getP2_recordcount() { return p2_recordcount; }
    public void setP2_recordcount(int p2_recordcount) {this.p2_recordcount = p2_recordcount;  }

    //p2orc_recordcount	√	int		-
    private int p2orc_recordcount = 0;
    public void setP2orc_recordcount(int p2orc_recordcount) {this.p2orc_recordcount = p2orc_recordcount;}
    public int getP2orc_recordcount() { return p2orc_recordcount;  }


    //p3_recordcount	√	int		-
    private int p3_recordcount = 0;
    public int getP3_recordcount() { return p3_recordcount; }
    public void setP3_recordcount(int p3_recordcount) { this.p3_recordcount = p3_recordcount;  }

    //p4_recordcount	√	int		-
    private int p4_recordcount = 0;
    public int getP4_recordcount() { return p4_recordcount; }
    public void setP4_recordcount(int p4_recordcount) {  this.p4_recordcount = p4_recordcount; }

    //p5_recordcount	√	int		-
    private int p5_recordcount = 0;
    public int getP5_recordcount() { return p5_recordcount; }
    public void setP5_recordcount(int p5_recordcount) {this.p5_recordcount = p5_recordcount;}

    //p6_recordcount	√	int		-
    private int p6_recordcount = 0;
    public int getP6_recordcount() { return p6_recordcount; }
    public void setP6_recordcount(int p6_recordcount) {this.p6_recordcount = p6_recordcount;   }

    //p7_recordcount	√	int		-
    private int p7_recordcount = 0;
    public int getP7_recordcount() { return p7_recordcount; }
    public void setP7_recordcount(int p7_recordcount) { this.p7_recordcount = p7_recordcount;  }

    // get,set PiliangOrder record count
    private int piliang_recordcount = 0;
    public int getPiliang_recordcount() { return piliang_recordcount; }
    public void setPiliang_recordcount(int piliang_recordcount) {this.piliang_recordcount = piliang_recordcount;}

    // get,set PtaoCanOrder record count
    private int ptaocan_recordcount = 0;
    public int getPtaocan_recordcount() { return ptaocan_recordcount; }
    public void setPtaocan_recordcount(int ptaocan_recordcount) {this.ptaocan_recordcount = ptaocan_recordcount;}
}
