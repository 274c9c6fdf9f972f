// Stand-in for the media engine (media3 copy).
package androidx.media3.common;

public final class v_2 implements d_2 { public static v_2 t; public v_2(com.google.common.collect.w_2 m) {}
  public static final class a_2 implements d_2 { public static d_2.a_2<v_2.a_2> u; public Object n; } }
