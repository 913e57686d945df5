package com.dormelio.common.bean;

import java.io.Serializable;

/**
 * Push-permission prompt state, stored as JSON by PermissionCache. No caller reads a field of it
 * yet, so it holds none.
 */
public class AliRedPointBean implements Serializable {
}
