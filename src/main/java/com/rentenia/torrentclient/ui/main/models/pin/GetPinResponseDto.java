/*
 * Empty class with no fields or methods, so anything mapped to it carries no data.
 */
package com.rentenia.torrentclient.ui.main.models.pin;

public class GetPinResponseDto {

}
