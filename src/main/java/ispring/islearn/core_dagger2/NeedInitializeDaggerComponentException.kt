package ispring.islearn.core_dagger2

/**
 * Thrown when a feature's component is read before the app initialised it with its
 * dependencies: a start-order fault, named so it is found at once.
 */
class NeedInitializeDaggerComponentException :
    IllegalStateException("Dagger component is read before it was initialized")
