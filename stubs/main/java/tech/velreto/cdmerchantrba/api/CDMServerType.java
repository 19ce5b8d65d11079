// Stand-in for the risk SDK's server type (the real SDK is not available here).
package tech.velreto.cdmerchantrba.api;

public enum CDMServerType {
    Production
}
