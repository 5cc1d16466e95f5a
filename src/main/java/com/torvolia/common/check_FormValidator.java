/*
 * Validates user-entered form fields and shows an error dialog through ShowTip whenever a
 * field-level check fails. Each check* method first rejects null or blank input with a "must be
 * filled" tip, then applies length, character-set, pattern or checksum rules, returning false at
 * the first failure. Check_String and VerifyVin are shared helpers that return a result without
 * showing any message. checkCaseNo, verifyBankCardNumber and CheckPWDSafe also stay silent and
 * only return a boolean. All methods are static and keep no state between calls.
 */
package com.torvolia.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单检验器， 检查一切你所需要验证的东西是否符合规则！
 */
public class check_FormValidator {
    
    /**
     * Passes the arguments to PMethod.MessageDialog_Error in swapped order, message first and
     * title second, so callers can keep the title-first order used throughout this class.
     */
    public static void ShowTip(String title, String msg) {
        PMethod.MessageDialog_Error(msg, title);
    }

    //全角转半角
    public static String Stringsbc2dbc(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        char[] c = s.toCharArray();
        for (int i = 0; i< c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uff01' && c[i]<= '\uff5e') {
                // The ideographic space becomes an ASCII space, and each full-width character
                // U+FF01..U+FF5E is shifted down by 65248 (0xFEE0) onto U+0021..U+007E; for
                // example, full-width '１' (U+FF11) becomes '1' (U+0031). All other characters are
                // left unchanged.
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
    
    public static boolean Check_String(String s, String m){
        // A null or empty allowed set falls back to ASCII letters, digits and ".@_-". The tested
        // string itself must be non-null, and an empty string passes because the loop never runs.
        if (m == null || m.isEmpty())
            m = "0123456789abcdefghijklmnopqrstuvwxyz.@_-ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        for (int i = 0; i < s.length(); i++) {
            if (m.indexOf(s.charAt(i)) == -1) {
                return false;
            }
        }
        return true;
    }

    //手机验证
    public static boolean checkMobile(String s) {
        if (s == null || s.trim().isEmpty()) {
            ShowTip("提示", "手机号必须填写");
            return false;
        }
        // Full-width digits are converted first, so a number typed in full-width form still
        // matches the ASCII-only pattern.
        s = Stringsbc2dbc(s);

        java.util.regex.Pattern p = java.util.regex.Pattern
                .compile("^1[3456789]\\d{9}$");
        // The pattern alone already forces 11 characters: a leading 1, a digit from 3 to 9, then
        // nine more digits.
        if (s.length() != 11 || !p.matcher(s).matches()) {
            ShowTip("提示", "您填写的手机号不符合规则！请检查您的手机号填写是否正确！");
            return false;
        }

        return true;
    }

    //车牌验证
    public static boolean checkCheNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            ShowTip("提示", "车牌号必须填写");
            return false;
        }
        // Length is counted in Java chars, so a leading province character counts as one position.
        if(s.length() < 7){
            ShowTip("提示","请正确填写车牌号！车牌号至少是7位。");
            return false;
        }
        // Only the second character is tested, against uppercase ASCII letters, so a lowercase
        // letter in that position fails. The first character is never examined.
        if(!Check_String(s.substring(1,2), "ABCDEFGHIJKLMNOPQRSTUVWXYZ")){
            ShowTip("提示","车牌号填写错误！车牌号第二位（省简称的后一位）必须是字母。");
            return false;
        }

        int i = 0;
        // Letters are counted case-insensitively from the third character onward. For example, in
        // a seven-character plate whose last five characters are "12BC3", two letters are counted
        // and the plate passes, while "1BCD3" gives three and fails.
        for (int j = 2; j < s.length(); j++) {
            char b = s.charAt(j);
            if ((b >= 'a' && b <= 'z') || (b <= 'Z' && b >= 'A')) {
                i++;
            }
        }
        if (i > 2) {
            ShowTip("提示", "车牌号填写错误！" + s.substring(0, 2) + "后面最多只能有2个字母。");
            return false;
        }
        return true;
    }

    //名字验证
    public static boolean checkName(String s) {
        if (s == null || s.trim().isEmpty()) {
            ShowTip("提示", "姓名必须填写！");
            return false;
        }
        if(s.length() < 2){
            ShowTip("提示","请您正确填写姓名！姓名至少是2个字以上。");
            return false;
        }
        boolean b = true;
        for (int i = 0; i < s.length(); i++){
            // A name fails if any character is an ASCII letter, digit or one of ".@_-". Spaces and
            // other punctuation are not in this set, so they do not cause a failure.
            if("0123456789abcdefghijklmnopqrstuvwxyz.@_-ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(s.charAt(i)) > -1){
                b = false;
                break;
            }
        }
        if(b == false){
            ShowTip("提示","姓名填写错误!！姓名只能填写汉字，不能带符号、数字、字母。");
            return false;
        }
        return true;
    }

    //车架号验证
    public static boolean checkCheVin(String s) {
        if (s == null || s.trim().isEmpty()) {
            ShowTip("提示", "车架号必须填写");
            return false;
        }
        if(s.length() != 17){
            ShowTip("提示","请正确填写车架号！车架号必须是17位。");
            return false;
        }
        // The alphanumeric check runs before VerifyVin, so VerifyVin only sees letters and digits.
        // It still rejects I, O and Q because they are missing from its letter map.
        if(!Check_String(s,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789")){
            ShowTip("提示","车架号填写错误！车架号只能填写字母和数字。");
            return false;
        }
        if(VerifyVin(s.toUpperCase()) == false){
            ShowTip("提示","车架号填写错误！请您认真核对一下车架号！");
            return false;
        }
        return true;
    }
    
    //验证车架号
    public static boolean VerifyVin(final String vin){
        if (vin == null || vin.length() != 17){
            return false;
        } else{
            // The length test above runs before this uppercasing, so a null or non-17-character
            // input returns false without touching the map.
            String tmpVin = vin.toUpperCase();// 将车架号英文小写变成大写
            // 映射表，A-Z==>1-9 1-9==>1-9
            Map<Character,Integer> msMapObj = new HashMap<Character,Integer>();
            // Letters map to values 1–9. I, O and Q have no entry, and a VIN containing them falls
            // through to the rejection branch.
            msMapObj.put('A', 1);
            msMapObj.put('B', 2);
            msMapObj.put('C', 3);
            msMapObj.put('D', 4);
            msMapObj.put('E', 5);
            msMapObj.put('F', 6);
            msMapObj.put('G', 7);
            msMapObj.put('H', 8);
            msMapObj.put('J', 1);
            msMapObj.put('K', 2);
            msMapObj.put('L', 3);
            msMapObj.put('M', 4);
            msMapObj.put('N', 5);
            msMapObj.put('P', 7);
            msMapObj.put('R', 9);
            msMapObj.put('S', 2);
            msMapObj.put('T', 3);
            msMapObj.put('U', 4);
            msMapObj.put('V', 5);
            msMapObj.put('W', 6);
            msMapObj.put('X', 7);
            msMapObj.put('Y', 8);
            msMapObj.put('Z', 9);

            // 加权数，8为校验位，所以权数为空
            int[] weightFactor = new int[] { 8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2 };

            // 对应的车架号字符数组
            Integer[] InputVin = new Integer[17];
            // The check character at index 8 must itself be a digit or a mapped letter to pass the
            // loop. 'X' is mapped, so a check character of 'X' is accepted here and compared as
            // text later.
            char InputCheckCode = tmpVin.charAt(8);// 输入的校验码

            long sum = 0;// 每一位的和

            // 对车架号字符进行加权并相加
            for (int i = 0; i < tmpVin.length(); i++){
                char Key = tmpVin.charAt(i);// 第i个车架号字符
                // 修正车架号字符加权值
                if (msMapObj.containsKey(Key)){
                    InputVin[i] = msMapObj.get(Key);
                }else if (Key >= '0' && Key <= '9'){
                    InputVin[i] = Integer.parseInt(String.valueOf(Key));
                }else{
                    return false;// I、O、Q等不允许的字符
                }
                if (i == 8){
                    // Index 8 is nulled after its character has been validated. The summing loops
                    // skip index 8, and its weight is 0, so the check character never adds to its
                    // own checksum.
                    InputVin[8] = null;// 将校验位的值预留出来
                }
            }

            // 加权，从第0位开始，(每位车架号字符*加权数)的和
            for (int i = 0; i < 7; i++){
                sum += InputVin[i] * weightFactor[i];
            }

            // 第7位的加权值 10*车架号字符
            sum += 10 * InputVin[7];
            // 第9-16位的加权值
            for (int i = 9; i < InputVin.length; i++){
                // Index 7 is added outside the loops with a literal 10, which equals
                // weightFactor[7]. Every position except 8 is therefore weighted once.
                sum += InputVin[i] * weightFactor[i];
            }

            // A remainder of 10 is written as "X". For example, a sum of 351 gives 351 % 11 = 10,
            // so index 8 must be 'X'; a sum of 350 gives 9, so it must be '9'.
            long checkCode = sum % 11;// 对11取模
            String checkcode = checkCode == 10 ? "X" : String.valueOf(checkCode);// 如果等于10，替换为X
            if (!checkcode.equals(String.valueOf(InputCheckCode))){
                return false;// 校验码不匹配返回false
            }
            return true;
        }
    }
    
    //验证发动机号
    public static boolean checkCheEngineNo(String s) {
        if (s == null || s.trim().isEmpty()) {
            ShowTip("提示", "发动机号必须填写");
            return false;
        }
        // Only presence and a minimum of 7 chars are enforced for engine numbers. Content is not
        // checked.
        if(s.length() < 7){
            ShowTip("提示","请正确填写发动机号！发动机号至少是7位以上。");
            return false;
        }
        return true;
    }
    
    //验证公司名字
    public static boolean checkCompanyName(String s) {
        if (s == null || s.trim().isEmpty()) {
            ShowTip("提示", "公司名称必须填写！");
            return false;
        }
        // Three chars is the only requirement beyond non-blank. A name made of spaces with text
        // around it still counts by raw length.
        if(s.length() < 3){
            ShowTip("提示","公司名称不能少于3个字。");
            return false;
        } 
        return true;
    }
    
    //验证身份证号
    public static boolean checkIDCard(String strID)
    {
        // An empty message means success. Every failure path sets a non-empty message, and the
        // single check at the end shows it and returns false.
        String strErrorMsg="";
        if(strID == null){
            strID = "";
        }
        // Uppercasing makes a trailing 'x' compare equal to the "X" entry of aCheckCode.
        strID = strID.toUpperCase();

        final java.util.Map<Integer,String> areaCodeObj = new java.util.HashMap<Integer,String>();
        areaCodeObj.put(11, "北京");
        areaCodeObj.put(12, "天津");
        areaCodeObj.put(13, "河北");
        areaCodeObj.put(14, "山西");
        areaCodeObj.put(15, "内蒙古");
        areaCodeObj.put(21, "辽宁");
        areaCodeObj.put(22, "吉林");
        areaCodeObj.put(23, "黑龙江");
        areaCodeObj.put(31, "上海");
        areaCodeObj.put(32, "江苏");
        areaCodeObj.put(33, "浙江");
        areaCodeObj.put(34, "安徽");
        areaCodeObj.put(35, "福建");
        areaCodeObj.put(36, "江西");
        areaCodeObj.put(37, "山东");
        areaCodeObj.put(41, "河南");
        areaCodeObj.put(42, "湖北");
        areaCodeObj.put(43, "湖南");
        areaCodeObj.put(44, "广东");
        areaCodeObj.put(45, "广西");
        areaCodeObj.put(46, "海南");
        areaCodeObj.put(50, "重庆");
        areaCodeObj.put(51, "四川");
        areaCodeObj.put(52, "贵州");
        areaCodeObj.put(53, "云南");
        areaCodeObj.put(54, "西藏");
        areaCodeObj.put(61, "陕西");
        areaCodeObj.put(62, "甘肃");
        areaCodeObj.put(63, "青海");
        areaCodeObj.put(64, "宁夏");
        areaCodeObj.put(65, "新疆");
        areaCodeObj.put(71, "台湾省");
        areaCodeObj.put(81, "香港");
        areaCodeObj.put(82, "澳门");
        areaCodeObj.put(83, "台湾省");
        areaCodeObj.put(91, "国外 ");

        //前17位的加权因子
        int[] aW = {7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2};

        //记录前17位计算后最后一位的校验码
        String[] aCheckCode = new String[]{"1","0","X","9","8","7","6","5","4","3","2"};
        // The century group is optional, so the pattern accepts 16- or 18-character strings. The
        // separate length test rejects the 16-character form. Because the pattern has already
        // matched digits, parsing the two-digit area prefix cannot throw; short-circuit evaluation
        // keeps the parse from running on input that failed the pattern.
        java.util.regex.Pattern p1 = java.util.regex.Pattern.compile("^\\d{6}(18|19|20)?\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$");

        // 根据身份证号，验证地址编码是否正确
        if (strID.isEmpty() || !p1.matcher(strID).matches() || strID.length()!=18|| !areaCodeObj.containsKey(Integer.parseInt(strID.substring(0, 2)))) {
            strErrorMsg = "请检查您填写的身份证号是否正确！";
        } else {
            //前17位的身份加权因子,前17位的数字与对应值相乘并相加,再取模11得到的数字就是对应最后一位校验码
            java.util.List<Integer> W = new java.util.ArrayList<Integer>();
            for (int i = 0; i < 17; i++) {
                W.add(aW[i]);
            }

            char[] ChArray = strID.toCharArray();
            // 最后一位身份证的含义就是:校验位与身份证的前17位乘以各位因子（W）求和取模得到的数字对应着aCheckCode中的值
            int iSum = 0;
            for(int i = 0; i < 17; i++) {
                // The pattern guarantees that the first 17 characters are digits, so each parse
                // succeeds. The weighted sum taken modulo 11 indexes aCheckCode; for example, a
                // remainder of 2 requires the last character to be 'X'.
                iSum += (Integer.parseInt(String.valueOf(ChArray[i])) * W.get(i));
            }

            // 计算出来的校验码
            String strCheckCode = aCheckCode[ iSum % 11 ];

            // 空字串表示没有错误
            if (strCheckCode.equals(String.valueOf(ChArray[17]))) {
                strErrorMsg = "";
            } else {
                strErrorMsg = "请检查您填写的身份证号是否正确！最后一位与前17位不匹配！如果您确认身份证号输入正确，那么该身份号为假的！";
            }
        }
        if (!strErrorMsg.isEmpty()) {
            ShowTip("提示", strErrorMsg);
            return false;
        }
        return true;
    }
    
    //验证案号
    public static boolean checkCaseNo(String s){
        // Case numbers must be longer than 5 chars. No tip is shown on failure, so callers must
        // report it themselves.
        if(PMethod.isEmpty(s) || s.length() <= 5){
            return false;
        }
        
        java.util.regex.Pattern p1 = java.util.regex.Pattern.compile("^\\(\\d{4}\\)([\\u4e00-\\u9fa5]{0,})([\\d]{0,})([\\u4e00-\\u9fa5]{1,})([\\d]{2,})\u53f7([\\u4e00-\\u9fa5]{0,8})$");
        return p1.matcher(s).matches();
    }

    //验证银行卡
    public static boolean verifyBankCardNumber(String bankCardNumber) {
        // Every character must be a decimal digit, or Integer.parseInt throws
        // NumberFormatException out of this method. The two-character minimum leaves at least one
        // payload digit besides the check digit.
        if(bankCardNumber == null || bankCardNumber.length() < 2){
            return false;
        }
        int sumEven = 0     ;                         //偶数为和 
        int sumEvenChild1 = 0;                                  //偶数乘以2小于9之和
        int sumEvenChild2 = 0;                                  //偶数乘以2大于9 十位与个位之和
        String lastNumber = bankCardNumber.substring(bankCardNumber.length() -1);    //最后一位校验位
        bankCardNumber = bankCardNumber.substring(0,bankCardNumber.length() - 1);    //剩下的卡号，（不包括校验位）
        java.util.List<String> cardArray = new java.util.ArrayList<String>();        //卡号字符数据  
        // The payload is reversed so that index 0 is the digit just left of the check digit. Every
        // even index is the one that gets doubled.
        for(int i = bankCardNumber.length()-1; i > -1; i--)
        {
            cardArray.add(bankCardNumber.substring(i,i+1));
        }
        java.util.List<Integer> numArrayEvenChild1 = new java.util.ArrayList<Integer>();            //偶数乘以2小于9
        java.util.List<Integer> numArrayEvenChild2 = new java.util.ArrayList<Integer>();            //偶数乘以2大于9
        java.util.List<String> numArrayOdd = new java.util.ArrayList<String>();                
        for(int i = 0; i < cardArray.size(); i++)
        {
            if((i + 1) % 2 == 1)
            {
                int temp = Integer.parseInt(cardArray.get(i)) * 2;
                // A doubled digit is even, so it is either at most 8 or between 10 and 18. Values
                // of 10 or more are later split into tens and ones digits, which are added
                // together.
                if(temp < 9) 
                    numArrayEvenChild1.add(temp);
                else 
                    numArrayEvenChild2.add(temp);
            }
            else
            {
                numArrayOdd.add(cardArray.get(i));
            } 
        } 
        java.util.List<Integer> numArrayOne = new java.util.ArrayList<Integer>();    //乘2 大于 9   
        java.util.List<Integer> numArrayTen = new java.util.ArrayList<Integer>();    //乘2 大于 9 
        for (int i = 0;i < numArrayEvenChild2.size();i++ ){
            numArrayOne.add(numArrayEvenChild2.get(i) % 10);
            numArrayTen.add(numArrayEvenChild2.get(i) / 10);        
        }

        //计算奇数和
        for(int i = 0; i < numArrayEvenChild1.size(); i++)
        {
            sumEvenChild1 += numArrayEvenChild1.get(i);
        } 
        for(int i = 0; i < numArrayOdd.size(); i++)
        {
            sumEven += Integer.parseInt(numArrayOdd.get(i));           // 取偶数位数据累加 
        } 
        for(int i = 0; i < numArrayOne.size(); i++)
        {
            sumEvenChild2 += numArrayOne.get(i);  
            sumEvenChild2 += numArrayTen.get(i);  
        } 
        int sumTotal = sumEvenChild1 + sumEven + sumEvenChild2;   //总和
        //计算校验值
        int res = sumTotal % 10;
        // This computes (10 - sum % 10) % 10. For "79927398713", the payload sums to 12 from small
        // doubles, 16 from split doubles (16→1+6, 18→1+8) and 39 from undoubled digits, 67 in
        // total. 67 % 10 = 7, so the check digit must be 3, which it is.
        res = 10 - (res==0?10:res);        //校验值

        //判断校验位
        if(Integer.parseInt(lastNumber) == res)
        {
            return true;
        } 
        return false; 
    }
    
    
    //验证密码
    public static boolean CheckPWDSafe(String a){
        // No tip is shown on any failure of this check. A null or empty value, or one shorter than
        // 6 chars, fails before scoring.
        if(PMethod.isEmpty(a) || a.length() < 6){
            return false;
        }
        
        int x = 0;
        // The score is the sum of absolute code-point differences between neighbouring characters.
        // "123456" and "abcdef" each score 5, and "aaaaab" scores 1, so all three fail the
        // threshold of 10.
        for(int i = 0; i < a.length() - 1; i++){
            x += Math.abs(a.charAt(i) - a.charAt(i + 1));
        }
        
        if(x < 10){
            return false;
        }
        
        return true;
    }
}
