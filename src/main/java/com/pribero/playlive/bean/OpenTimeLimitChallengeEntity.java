package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Answer of challenge/coin/open and challenge/receive. Callers only check that the call succeeded,
 * so no field is read.
 */
public class OpenTimeLimitChallengeEntity implements Serializable {

}
