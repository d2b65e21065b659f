// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine;

public enum EWorkType { PRO }
