package priverio.dralania.dralania;

/**
 * Marker for adapters that are not treated as custom adapters when resolving by runtime type.
 */
public interface PouchOpenended {
}
