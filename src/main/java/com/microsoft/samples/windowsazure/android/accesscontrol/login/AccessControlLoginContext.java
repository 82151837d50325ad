package com.microsoft.samples.windowsazure.android.accesscontrol.login;

import com.microsoft.samples.windowsazure.android.accesscontrol.core.IAccessTokenHandler;
import com.microsoft.samples.windowsazure.android.accesscontrol.core.IIdentityProviderRepository;

import java.io.Serializable;

/**
 * Holds what the login flow needs: the provider repository, the token handler, and the activities
 * to start on success or on error. Serializing it works only if the assigned implementations are
 * serializable.
 */
public class AccessControlLoginContext implements Serializable {

    /**
     * Default serial version id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Implementation of the identity provider repository.
     */
    public IIdentityProviderRepository IdentityProviderRepository;

    /**
     * Implementation of the access token handler.
     */
    public IAccessTokenHandler AccessTokenHandler;

    /**
     * Activity which will be invoked on successful login.
     */
    public Class<?> SuccessLoginActivity;

    /**
     * Activity which will be invoked on error.
     */
    public Class<?> ErrorLoginActivity;

}
