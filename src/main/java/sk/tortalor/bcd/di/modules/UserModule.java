/*
 * Dagger module that declares no bindings, so installing it adds nothing to a component.
 */
package sk.tortalor.bcd.di.modules;

@dagger.Module
public class UserModule {
}
