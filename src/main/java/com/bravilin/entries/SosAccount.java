/*
 * Gathers account details as public string fields plus two boolean flags, and implements
 * Serializable so an instance can be passed or stored whole.
 */
package com.bravilin.entries;

import java.io.Serializable;

public class SosAccount implements Serializable {
    public  String type ;
    public String name ;
    public String nick ;
    public String uid;
    public String openId ;
    public String unionid ;
    public String wexinOpenId ;
    public String gender ;
    public String avatar;
    public String token ;
    public String tmpKey ;
    public  String localFile ;
    public String secretId ;
    public String secret ;
    /**
     * Set explicitly to false, the same as the default for isPhone.
     */
    public boolean isOneKey = false ;
    public boolean isPhone ;
}
