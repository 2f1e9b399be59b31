/*
 * Empty marker interface; ComputationPool implements it here.
 */
package app.concurrent;

public interface Strategy {

}
