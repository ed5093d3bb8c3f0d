package com.app.yuewangame.view;

public class SeatListener {
}
