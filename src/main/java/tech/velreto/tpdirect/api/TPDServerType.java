package tech.velreto.tpdirect.api;

/**
 * Define the server environments.
 */
public enum TPDServerType {
    /**
     * Sandbox used for developer testing.
     */
    Sandbox,
    /**
     * Production used for production mode.
     */
    Production
}
