package ml.malitel.malitelandroidapp.model.entity;

/**
 * Item of USSDShortcutResponse, which no screen requests.
 */
public class USSDShortcut {
}
