/*
 * Reads wsurl.properties from the classpath once, at class initialisation, into a shared
 * Properties object; an IOException leaves that object empty.
 */
package com.org.ifamily.conf;

import java.io.IOException;

public class Wsurlconf {
  public static java.util.Properties wsurl = null;
  
  static {
    try {
      wsurl = new java.util.Properties();
      wsurl.load(Wsurlconf.class.getClassLoader().getResourceAsStream("wsurl.properties"));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
}
