package ml.malitel.malitelandroidapp.model.entity;

/**
 * Result of push/register. The app reads only the response header.
 */
public class Push {
}
