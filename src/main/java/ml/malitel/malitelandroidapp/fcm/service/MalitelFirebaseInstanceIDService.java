/*
 * An empty class: it declares no fields, methods or superclass, so it has no behavior.
 */
package ml.malitel.malitelandroidapp.fcm.service;

public class MalitelFirebaseInstanceIDService {
}
