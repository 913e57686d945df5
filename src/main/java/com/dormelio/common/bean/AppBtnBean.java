package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * A configurable button of the app (kept in StateViewModel). No caller reads a field of it yet,
 * so it holds none.
 */
public class AppBtnBean implements Serializable {
}
