package com.zalvarex.ai_shared;

public final class R {
  private R() {}
}
