/*
 * Injects a StringHolder into the stringHolder field of SendErrorRecognitionFragment. create()
 * wraps a provider, and injectMembers takes one value from it and writes that value through
 * injectStringHolder. The field stays unset until injectMembers has run.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;

public final class SendErrorRecognitionFragment_MembersInjector implements MembersInjector<SendErrorRecognitionFragment> {
    private final Provider stringHolderProvider;

    public SendErrorRecognitionFragment_MembersInjector(Provider provider) {
        this.stringHolderProvider = provider;
    }

    public static MembersInjector<SendErrorRecognitionFragment> create(Provider provider) {
        return new SendErrorRecognitionFragment_MembersInjector(provider);
    }

    public void injectMembers(SendErrorRecognitionFragment sendErrorRecognitionFragment) {
        injectStringHolder(sendErrorRecognitionFragment, (StringHolder) this.stringHolderProvider.get());
    }

    public static void injectStringHolder(SendErrorRecognitionFragment sendErrorRecognitionFragment, StringHolder stringHolder) {
        // This is a direct field write, so stringHolder cannot be private in the fragment.
        sendErrorRecognitionFragment.stringHolder = stringHolder;
    }
}
