/*
 * Exposes one shared lazy value, built from ValueFactory with id 23 on first access.
 */
package app.service;

import app.ads9.AdService;

import app.core.utils.AppHelpers;

import app.core3.ValueFactory;

import kotlin.Lazy;

public final class ServiceHolder implements AdService {
   public static final Lazy instance;

   static {
      Lazy value = AppHelpers.unsafeLazy(new ValueFactory(23));
      instance = value;
   }
}
