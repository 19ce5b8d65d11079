package com.jaldatra.fitbutler.userInfoManager;

import com.jaldatra.fitbutler.data.UserProfile;

/** Holds the signed-in member's profile in memory; Java so that both profile and getProfile() read it. */
public class UserInfoManager {

    private UserProfile profile;

    public UserProfile getProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    /** True when the profile holds an e-mail address. */
    public boolean isEmailReady() {
        // False until setProfile runs; a whitespace-only address counts as missing.
        return profile != null && !profile.getEmail().trim().isEmpty();
    }
}
