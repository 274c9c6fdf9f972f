package network;

import android.text.TextUtils;

public class ResponseBody {
    public Object value;


    public ResponseBody(Object value) {
        this.value = value;
    }

    /**
     * value must be a String or null. Null or empty is replaced by "" and stored back, so later
     * calls also see "".
     */
    public String getStringValue(){
        if(TextUtils.isEmpty((String)value)){
            value = "";
        }
        return (String) value;
    }

}
